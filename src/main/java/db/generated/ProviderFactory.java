/*
 * Builds a data source over the shared AppDatabase_Impl each time it is invoked as a Kotlin
 * Function0, picking the type from kind.
 */
package db.generated;

import ba.CongratsSource;

import ba.LocalDataSource;

import thiago.translationhunt.data.local.db.AppDatabase_Impl;

import kotlin.jvm.functions.Function0;

public final class ProviderFactory implements Function0<Object> {
  // Selects which DAO a() builds: 0 for CongratsSource, anything else for LocalDataSource.
  public final int kind;

  public final AppDatabase_Impl database;

  public ProviderFactory(AppDatabase_Impl database, int kind) {
    this.kind = kind;
    this.database = database;
  }

  @Override
  public final Object invoke() {
    // Every call makes a new instance without caching, so a caller wanting one shared source must
    // keep the result.
    switch (kind) {
      case 0:
      return new CongratsSource(database);
      default:
      return new LocalDataSource(database);
    }
  }
}
