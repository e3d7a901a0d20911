package db.generated;

import ba.CongratsSource;

import ba.LocalDataSource;

import thiago.translationhunt.data.local.db.AppDatabase_Impl;

import u8.a_2;

public final class ProviderFactory implements a_2 {
  // Selects which DAO a() builds: 0 for CongratsSource, anything else for LocalDataSource.
  public final int kind;

  public final AppDatabase_Impl database;

  /**
   * Each call to a() builds a new DAO; any kind other than 0, including negatives, yields
   * LocalDataSource.
   */
  public ProviderFactory(AppDatabase_Impl database, int kind) {
    this.kind = kind;
    this.database = database;
  }

  @Override
  public final Object a() {
    switch (kind) {
      case 0:
      return new CongratsSource(database);
      default:
      return new LocalDataSource(database);
    }
  }
}
