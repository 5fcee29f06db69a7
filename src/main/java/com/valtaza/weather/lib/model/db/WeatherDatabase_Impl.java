/*
 * Concrete WeatherDatabase bound to the weather.db file, with city as its only tracked table and
 * one lazily built CityDao_Impl shared by all callers.
 */
package com.valtaza.weather.lib.model.db;

import dao.CityDao_Impl;

import schema.OpenHelper;

import persistence.DatabaseConfig;
import persistence.TableChangeTracker;

import helper.DatabaseHelper;

import sqlite.NamedOpenHelper;

import migration.SchemaMigration;

import weather.CityDao;
import app.weather.ViewStateHolder;

import android.app.Application;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "cast"})
public final class WeatherDatabase_Impl extends WeatherDatabase {
    public volatile CityDao_Impl _cityDao;

    @Override
    public final DatabaseHelper createOpenHelper(final DatabaseConfig config) {
        // The open callback gets this database wrapped in a ViewStateHolder. config.context must
        // be an Application, or the cast throws ClassCastException.
        final OpenHelper _openCallback = new OpenHelper(config, new ViewStateHolder(this));
        final Application _context = (Application) config.context;
        return new NamedOpenHelper(_context, "weather.db", _openCallback);
    }

    @Override
    public final TableChangeTracker createInvalidationTracker() {
        // With no shadow tables or views, the tracker watches only the city table.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new TableChangeTracker(this, _shadowTablesMap, _viewTables, "city");
    }

    @Override
    public final List getAutoMigrations() {
        // Declares no automatic migrations, and the next method requires no migration specs.
        return Arrays.asList(new SchemaMigration[0]);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // CityDao needs no type converters, which the empty list records.
        _typeConvertersMap.put(CityDao.class, Collections.EMPTY_LIST);
        return _typeConvertersMap;
    }

    @Override
    public final CityDao getCityDao() {
        // Double-checked locking: the volatile read skips the lock once the DAO exists, and the
        // second null check under the lock stops two threads from each building one.
        if (_cityDao != null) {
            return _cityDao;
        } else {
            synchronized (this) {
                if (_cityDao == null) {
                    _cityDao = new CityDao_Impl(this);
                }
                return _cityDao;
            }
        }
    }
}
