/*
 * Maps LoginResourceBean, a permission resource of the signed-in user, to a seven-column table in
 * the same way LoginBeanDao maps its entity. The Properties ordinals, the CREATE TABLE column
 * order, the bind positions (ordinal plus one) and the cursor offsets must all agree. A null dbId
 * is left unbound on insert so the table assigns the row id, which updateKeyAfterInsert copies
 * back into the entity. Type and sort are primitive ints, so their columns are NOT NULL and they
 * are bound and read without null checks.
 */
package com.synedex.wisdom.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.synedex.wisdom.mvp.model.entity.mine.LoginResourceBean;

/**
 * DAO for table "LOGIN_RESOURCE_BEAN".
 * 登录用户的权限资源
 */
public class LoginResourceBeanDao extends AbstractDao<LoginResourceBean, Long> {

    /**
     * The base DAO uses this name; createTable and dropTable repeat it inline, so a rename must
     * change all three.
     */
    public static final String TABLENAME = "LOGIN_RESOURCE_BEAN";

    /**
     * Properties of entity LoginResourceBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * DbId is the key on "_id"; Id and ParentId are plain nullable columns, so nothing in the
         * table requires a parent id to match an existing row.
         */
        public final static Property DbId = new Property(0, Long.class, "dbId", true, "_id");
        public final static Property Id = new Property(1, Long.class, "id", false, "ID");
        public final static Property ParentId = new Property(2, Long.class, "parentId", false, "PARENT_ID");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property Sort = new Property(4, int.class, "sort", false, "SORT");
        public final static Property Name = new Property(5, String.class, "name", false, "NAME");
        public final static Property Identifier = new Property(6, String.class, "identifier", false, "IDENTIFIER");
    }

    public LoginResourceBeanDao(DaoConfig config) {
        super(config);
    }

    public LoginResourceBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS lets a repeated create succeed without error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LOGIN_RESOURCE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dbId
                "\"ID\" INTEGER," + // 1: id
                "\"PARENT_ID\" INTEGER," + // 2: parentId
                "\"TYPE\" INTEGER NOT NULL," + // 3: type
                "\"SORT\" INTEGER NOT NULL," + // 4: sort
                "\"NAME\" TEXT," + // 5: name
                "\"IDENTIFIER\" TEXT);"); // 6: identifier
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table is an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOGIN_RESOURCE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LoginResourceBean entity) {
        // Clearing first keeps a null name or identifier from inheriting the value bound for the
        // previous entity on this reused statement.
        stmt.clearBindings();

        Long dbId = entity.getDbId();
        if (dbId != null) {
            stmt.bindLong(1, dbId);
        }

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }

        Long parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(3, parentId);
        }

        // Both ints are always bound, so a 0 is stored as 0, not NULL.
        stmt.bindLong(4, entity.getType());

        stmt.bindLong(5, entity.getSort());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }

        String identifier = entity.getIdentifier();
        if (identifier != null) {
            stmt.bindString(7, identifier);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LoginResourceBean entity) {
        // Mirrors the DatabaseStatement overload for the platform statement type; the two must
        // stay identical.
        stmt.clearBindings();

        Long dbId = entity.getDbId();
        if (dbId != null) {
            stmt.bindLong(1, dbId);
        }

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }

        Long parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(3, parentId);
        }

        stmt.bindLong(4, entity.getType());

        stmt.bindLong(5, entity.getSort());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }

        String identifier = entity.getIdentifier();
        if (identifier != null) {
            stmt.bindString(7, identifier);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column at offset, e.g. offset 0 for a plain query on this table.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LoginResourceBean readEntity(Cursor cursor, int offset) {
        // Reads seven columns from offset onward, e.g. offset 2 puts dbId at column 2 and
        // identifier at column 8; only the nullable columns are tested with isNull.
        LoginResourceBean entity = new LoginResourceBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dbId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // parentId
            cursor.getInt(offset + 3), // type
            cursor.getInt(offset + 4), // sort
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // identifier
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LoginResourceBean entity, int offset) {
        // Overwrites every field of an existing entity from the row, including nulls.
        entity.setDbId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setParentId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
        entity.setSort(cursor.getInt(offset + 4));
        entity.setName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIdentifier(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }

    @Override
    protected final Long updateKeyAfterInsert(LoginResourceBean entity, long rowId) {
        // Stores the row id the database assigned, so a later getKey returns it and hasKey is
        // true.
        entity.setDbId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LoginResourceBean entity) {
        if(entity != null) {
            return entity.getDbId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LoginResourceBean entity) {
        // Requires a non-null entity, unlike getKey.
        return entity.getDbId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Marks entities of this type as updatable by the base DAO.
        return true;
    }

}
