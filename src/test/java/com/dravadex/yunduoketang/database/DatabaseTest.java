/*
 * Tests the app's greenDAO database through the session that the app's injection component hands
 * to a screen. `session()` injects a fresh `MyCourseActivity` and reads the session back from its
 * private field. `tables()` lists the real SQLite tables, and `assertAllTables` checks that set
 * against the table names the session's DAOs declare. The tests cover a field-by-field round trip,
 * the upgrade from an older schema version, and the cached entities that `clear()` drops.
 */
package com.dravadex.yunduoketang.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.SysConfigService;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.database.dao.SysConfigServiceDao;
import com.dravadex.yunduoketang.di.AppModule;
import com.dravadex.yunduoketang.view.activity.MyCourseActivity;

import org.greenrobot.greendao.AbstractDao;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;
import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    /** The session that the app's component injects into a screen. */
    private static DaoSession session() {
        // The activity is only built, never started, so injection is the only thing that fills its
        // fields.
        MyCourseActivity activity = new MyCourseActivity();
        ((YunApplation) RuntimeEnvironment.getApplication()).getAppComponent().inject(activity);
        // Reads the private field by reflection; the result is whatever the component injected,
        // and the next test checks that it is shared.
        return ReflectionHelpers.getField(activity, "mDaoSession");
    }

    private static Set<String> tables(DaoSession session) {
        Set<String> tables = new TreeSet<>();
        // `android_metadata` and `sqlite_sequence` are bookkeeping tables that Android and SQLite
        // make themselves, so they are left out to compare only the tables the DAOs own.
        try (Cursor cursor = session.getDatabase().rawQuery("SELECT name FROM sqlite_master WHERE type = ? AND name NOT IN (?, ?)",
                new String[]{"table", "android_metadata", "sqlite_sequence"})) {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        }
        return tables;
    }

    private static void assertAllTables(DaoSession session) {
        Set<String> expected = new TreeSet<>();
        for (AbstractDao<?, ?> dao : session.getAllDaos()) {
            expected.add(dao.getTablename());
        }
        // Because the names go into a set, 52 means 52 distinct table names; a new entity or two
        // DAOs sharing one table changes this count.
        assertEquals(52, expected.size());
        // Set equality fails both on a table that was never created and on a leftover table that
        // no DAO declares.
        assertEquals(expected, tables(session));
    }

    @Test
    public void theAppsSessionKeepsEverySysConfigServiceField() throws Exception {
        DaoSession session = session();
        // A second injection must yield the very same session, so the component keeps one session
        // rather than making a new one per screen.
        assertSame(session, session());
        assertAllTables(session);
        // The nulls mixed among the numbers check that empty columns come back as null and not as
        // zero; the row key is read back afterwards with `getId`.
        SysConfigService service = new SysConfigService(null, 1, 2, null, 4, 5, null, 7, 8, 9, null, 11, "积分", 13, null, 15, 16);
        session.getSysConfigServiceDao().insert(service);
        // Without `clear()`, `load` would hand back the cached `service` object itself, and every
        // getter would trivially match.
        session.clear();
        SysConfigService loaded = session.getSysConfigServiceDao().load(service.getId());
        assertNotSame(service, loaded);
        int fields = 0;
        // `getDeclaredMethods` has no fixed order, so each getter's name is passed as the failure
        // message to show which field differed.
        for (Method getter : SysConfigService.class.getDeclaredMethods()) {
            if (getter.getName().startsWith("get")) {
                assertEquals(getter.getName(), getter.invoke(service), getter.invoke(loaded));
                fields++;
            }
        }
        // Seventeen getters matches the seventeen constructor arguments; adding a field to the
        // bean breaks this count until the test is updated.
        assertEquals(17, fields);
    }

    @Test
    public void anOlderSchemaIsDroppedAndCreatedAgain() {
        // Creates the app's database file under the same name before the session opens it, so the
        // app finds an existing file at the older version.
        SQLiteDatabase old = RuntimeEnvironment.getApplication().openOrCreateDatabase(AppModule.DB_NAME, 0, null);
        old.execSQL("CREATE TABLE SYS_CONFIG_SERVICE (_id INTEGER PRIMARY KEY, OLD_COLUMN TEXT)");
        old.execSQL("INSERT INTO SYS_CONFIG_SERVICE VALUES (?, ?)", new Object[]{1, "old"});
        // Version 18 is one below the 19 that the opened session must report afterwards, which
        // makes opening it run the upgrade path.
        old.setVersion(18);
        old.close();

        DaoSession session = session();
        try (Cursor version = session.getDatabase().rawQuery("PRAGMA user_version", null)) {
            version.moveToFirst();
            assertEquals(19, version.getInt(0));
        }
        // The row written into the old table is gone, so the upgrade dropped and recreated the
        // table instead of keeping its data.
        assertEquals(0, session.getSysConfigServiceDao().count());
        // The insert needs every current column, so it succeeding shows the recreated table has
        // the new schema and not `OLD_COLUMN`.
        session.getSysConfigServiceDao().insert(new SysConfigService(null, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, "积分", 13, 14, 15, 16));
        assertEquals(1, session.getSysConfigServiceDao().count());
        assertAllTables(session);
    }

    @Test
    public void clearMakesLaterLoadsReadTheCurrentRow() {
        DaoSession session = session();
        SysConfigServiceDao dao = session.getSysConfigServiceDao();
        SysConfigService service = new SysConfigService();
        service.setServiceIntegralName("积分");
        dao.insert(service);
        // The raw SQL changes the row behind the DAO's back, so the entity held in the session's
        // cache becomes stale.
        session.getDatabase().execSQL("UPDATE SYS_CONFIG_SERVICE SET SERVICE_INTEGRAL_NAME = ? WHERE _id = ?",
                new Object[]{"金币", service.getId()});
        // Still the old name: `load` answered from the cache and did not read the row.
        assertEquals("积分", dao.load(service.getId()).getServiceIntegralName());
        session.clear();
        assertEquals("金币", dao.load(service.getId()).getServiceIntegralName());
    }
}
