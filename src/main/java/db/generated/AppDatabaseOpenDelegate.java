/*
 * Describes the database schema for two tables, Start and wallet, and plugs into Room's open
 * lifecycle for them. Room calls createAllTables on a new database and dropAllTables when it
 * discards one. It calls onPreMigrate before migrations, onOpen once the connection is usable, and
 * onValidateSchema to compare the tables on disk with the layout built here. The identity hash
 * passed to the superclass is the same string written into room_master_table.
 */
package db.generated;

import androidx.room.RoomOpenDelegate;

import androidx.room.RoomOpenDelegate.ValidationResult;

import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo;

import androidx.room.util.DBUtil;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import thiago.translationhunt.data.local.db.AppDatabase_Impl;

public final class AppDatabaseOpenDelegate extends RoomOpenDelegate {
  public final AppDatabase_Impl database;

  public AppDatabaseOpenDelegate(AppDatabase_Impl database) {
    // Schema version 1; the first hash must stay identical to the value inserted into
    // room_master_table in createAllTables, or the stored and expected identities disagree.
    super(1, "0c17ad5e7c72c3ab56b8dad7f2ec41bf", "a6e7233bc6235a7f5bc26d83682d43cb");
    this.database = database;
  }

  @Override
  public final void createAllTables(final SQLiteConnection _connection) {
    // Only uid and tentativas_erradas are NOT NULL here, and onValidateSchema checks exactly these
    // nullability flags, so the two places must change together.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Start` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `assunto_escolhido` TEXT, `data_partida` INTEGER, `idioma_traducao` TEXT, `palavras_encontradas` TEXT, `duracao_segundos` INTEGER, `tentativas_erradas` INTEGER NOT NULL, `ajudas_usadas` TEXT)");
    // wallet's id has no AUTOINCREMENT, so inserts must supply it themselves.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `wallet` (`id` INTEGER NOT NULL, `balance` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // INSERT OR REPLACE on the fixed id 42 keeps room_master_table at a single row even if this
    // runs again.
    SQLite.execSQL(_connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0c17ad5e7c72c3ab56b8dad7f2ec41bf')");
  }

  @Override
  public final void dropAllTables(final SQLiteConnection _connection) {
    // Only the two entity tables are dropped; room_master_table is left in place.
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `Start`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `wallet`");
  }

  @Override
  public final void onCreate(final SQLiteConnection _connection) {
  }

  @Override
  public final void onOpen(final SQLiteConnection _connection) {
    // Runs on every open so the invalidation tracker is attached to this connection before queries
    // on Start or wallet are observed.
    database.initInvalidationTracker(_connection);
  }

  @Override
  public final void onPostMigrate(final SQLiteConnection _connection) {
  }

  @Override
  public final void onPreMigrate(final SQLiteConnection _connection) {
    // Clears FTS sync triggers before any migration step touches the tables.
    DBUtil.dropFtsSyncTriggers(_connection);
  }

  @Override
  public final ValidationResult onValidateSchema(final SQLiteConnection _connection) {
    // Each Column gives name, type affinity, notNull flag, primary-key position (1 for uid, 0 for
    // the others) and no default value.
    final Map<String, Column> _columnsStart = new LinkedHashMap<>();
    _columnsStart.put("uid", new Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsStart.put("assunto_escolhido", new Column("assunto_escolhido", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsStart.put("data_partida", new Column("data_partida", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsStart.put("idioma_traducao", new Column("idioma_traducao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsStart.put("palavras_encontradas", new Column("palavras_encontradas", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsStart.put("duracao_segundos", new Column("duracao_segundos", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsStart.put("tentativas_erradas", new Column("tentativas_erradas", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsStart.put("ajudas_usadas", new Column("ajudas_usadas", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final LinkedHashSet _foreignKeysStart = new LinkedHashSet<>();
    final LinkedHashSet _indicesStart = new LinkedHashSet<>();
    final TableInfo _infoStart = new TableInfo("Start", _columnsStart, _foreignKeysStart, _indicesStart);
    // TableInfo.read takes the real schema from the connection; equals then fails on any
    // difference in columns, types, nullability, keys, foreign keys or indices.
    final TableInfo _existingStart = TableInfo.read(_connection, "Start");
    if (!_infoStart.equals(_existingStart)) {
      // Returns on the first mismatching table, so wallet is not checked when Start already fails;
      // the message lists both the expected and the found layout.
      return new ValidationResult(false, "Start(thiago.translationhunt.data.local.entity.Start).\n"
              + " Expected:\n" + _infoStart + "\n"
              + " Found:\n" + _existingStart);
    }
    final Map<String, Column> _columnsWallet = new LinkedHashMap<>();
    // wallet expects id as primary-key position 1, and both id and balance NOT NULL.
    _columnsWallet.put("id", new Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWallet.put("balance", new Column("balance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final LinkedHashSet _foreignKeysWallet = new LinkedHashSet<>();
    final LinkedHashSet _indicesWallet = new LinkedHashSet<>();
    final TableInfo _infoWallet = new TableInfo("wallet", _columnsWallet, _foreignKeysWallet, _indicesWallet);
    final TableInfo _existingWallet = TableInfo.read(_connection, "wallet");
    if (!_infoWallet.equals(_existingWallet)) {
      return new ValidationResult(false, "wallet(thiago.translationhunt.data.local.entity.Wallet).\n"
              + " Expected:\n" + _infoWallet + "\n"
              + " Found:\n" + _existingWallet);
    }
    // Reached only when both tables match exactly.
    return new ValidationResult(true, null);
  }
}
