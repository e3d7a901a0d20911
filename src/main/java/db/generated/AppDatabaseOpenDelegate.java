package db.generated;

import a2.h0_2;

import app.core.a0_2;

import h2.f_2;
import h2.i;

import i5.a_2;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import k5.e_2;

import thiago.translationhunt.data.local.db.AppDatabase_Impl;

public final class AppDatabaseOpenDelegate extends h0_2 {
  public final AppDatabase_Impl database;

  public AppDatabaseOpenDelegate(AppDatabase_Impl database) {
    // The first hash must equal the identity_hash written into room_master_table by a(); schema
    // changes need both kept in step.
    super(1, "0c17ad5e7c72c3ab56b8dad7f2ec41bf", "a66a65afbbea449bb60d1ac0189c16a5");
    this.database = database;
  }

  @Override
  public final void a(final k2.a_2 _connection) {
    // Column names, types and NOT NULL flags here must match the expectations built in v(), or
    // validation fails.
    a.a_2.v(_connection, "CREATE TABLE IF NOT EXISTS `Start` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `assunto_escolhido` TEXT, `data_partida` INTEGER, `idioma_traducao` TEXT, `palavras_encontradas` TEXT, `duracao_segundos` INTEGER, `tentativas_erradas` INTEGER NOT NULL, `ajudas_usadas` TEXT)");
    a.a_2.v(_connection, "CREATE TABLE IF NOT EXISTS `wallet` (`id` INTEGER NOT NULL, `balance` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    a.a_2.v(_connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // INSERT OR REPLACE on the fixed id 42 overwrites the row, so repeated creation keeps a single
    // hash row.
    a.a_2.v(_connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0c17ad5e7c72c3ab56b8dad7f2ec41bf')");
  }

  @Override
  public final void c(final k2.a_2 _connection) {
    // Only the two entity tables are dropped; room_master_table is left in place.
    a.a_2.v(_connection, "DROP TABLE IF EXISTS `Start`");
    a.a_2.v(_connection, "DROP TABLE IF EXISTS `wallet`");
  }

  @Override
  public final void r(final k2.a_2 _connection) {
  }

  @Override
  public final void s(final k2.a_2 _connection) {
    database.o(_connection);
  }

  @Override
  public final void t(final k2.a_2 _connection) {
  }

  @Override
  public final void u(final k2.a_2 _connection) {
    e_2.o(_connection);
  }

  @Override
  public final a0_2 v(final k2.a_2 _connection) {
    // LinkedHashMap keeps the columns in the order they are declared, so mismatch messages list
    // them in that order.
    final Map<String, f_2> _columnsStart = new LinkedHashMap<>();
    _columnsStart.put("uid", new f_2(1, 1, "uid", "INTEGER", null, true));
    _columnsStart.put("assunto_escolhido", new f_2(0, 1, "assunto_escolhido", "TEXT", null, false));
    _columnsStart.put("data_partida", new f_2(0, 1, "data_partida", "INTEGER", null, false));
    _columnsStart.put("idioma_traducao", new f_2(0, 1, "idioma_traducao", "TEXT", null, false));
    _columnsStart.put("palavras_encontradas", new f_2(0, 1, "palavras_encontradas", "TEXT", null, false));
    _columnsStart.put("duracao_segundos", new f_2(0, 1, "duracao_segundos", "INTEGER", null, false));
    _columnsStart.put("tentativas_erradas", new f_2(0, 1, "tentativas_erradas", "INTEGER", null, true));
    _columnsStart.put("ajudas_usadas", new f_2(0, 1, "ajudas_usadas", "TEXT", null, false));
    final LinkedHashSet _foreignKeysStart = new LinkedHashSet<>();
    final LinkedHashSet _indicesStart = new LinkedHashSet<>();
    final i _infoStart = new i("Start", _columnsStart, _foreignKeysStart, _indicesStart);
    final i _existingStart = a_2.M(_connection, "Start");
    // Returns at the first mismatch, so wallet is never checked when Start differs.
    if (!_infoStart.equals(_existingStart)) {
      return new a0_2(false, "Start(thiago.translationhunt.data.local.entity.Start).\n"
              + " Expected:\n" + _infoStart + "\n"
              + " Found:\n" + _existingStart);
    }
    final Map<String, f_2> _columnsWallet = new LinkedHashMap<>();
    _columnsWallet.put("id", new f_2(1, 1, "id", "INTEGER", null, true));
    _columnsWallet.put("balance", new f_2(0, 1, "balance", "INTEGER", null, true));
    final LinkedHashSet _foreignKeysWallet = new LinkedHashSet<>();
    final LinkedHashSet _indicesWallet = new LinkedHashSet<>();
    final i _infoWallet = new i("wallet", _columnsWallet, _foreignKeysWallet, _indicesWallet);
    final i _existingWallet = a_2.M(_connection, "wallet");
    if (!_infoWallet.equals(_existingWallet)) {
      return new a0_2(false, "wallet(thiago.translationhunt.data.local.entity.Wallet).\n"
              + " Expected:\n" + _infoWallet + "\n"
              + " Found:\n" + _existingWallet);
    }
    // Reached only when both tables match.
    return new a0_2(true, null);
  }
}
