/*
 * Maps ContactDataBean objects to rows of the CONTACT_DATA_BEAN table for greenDAO. Three places
 * share the column order fixed in Properties: createTable, the bindValues methods (1-based bind
 * indexes) and the readEntity methods (0-based cursor offsets). All three must change together.
 * The id is a nullable Long primary key that SQLite fills on insert, data is optional text, and
 * saveTime is a required long.
 */
package com.synedex.wisdom.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.synedex.wisdom.mvp.model.entity.contact.ContactDataBean;

// Written by hand in the form greenDAO 3.2.2 generates.
/**
 * DAO for table "CONTACT_DATA_BEAN".
*/
public class ContactDataBeanDao extends AbstractDao<ContactDataBean, Long> {

    public static final String TABLENAME = "CONTACT_DATA_BEAN";

    /**
     * Properties of entity ContactDataBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The "_id" column name is what Android cursor adapters expect for row ids. As the primary
         * key, it is what greenDAO uses for loads, updates and deletes.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Data = new Property(1, String.class, "data", false, "DATA");
        public final static Property SaveTime = new Property(2, long.class, "saveTime", false, "SAVE_TIME");
    }


    public ContactDataBeanDao(DaoConfig config) {
        super(config);
    }

    public ContactDataBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes _id the SQLite row id, so an insert with a null id receives
        // the next row number.
        db.execSQL("CREATE TABLE " + constraint + "\"CONTACT_DATA_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"DATA\" TEXT," + // 1: data
                "\"SAVE_TIME\" INTEGER NOT NULL );"); // 2: saveTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONTACT_DATA_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ContactDataBean entity) {
        // The statement is reused between entities, so clearing first makes a null id or data
        // leave its slot NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // An unbound id slot stays NULL, which lets SQLite assign the key on insert.
            stmt.bindLong(1, id);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(2, data);
        }
        // saveTime is a primitive and always bound, matching its NOT NULL column.
        stmt.bindLong(3, entity.getSaveTime());
    }

    /**
     * Binds the same columns for the plain Android SQLiteStatement type. The two overloads must
     * stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ContactDataBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(2, data);
        }
        stmt.bindLong(3, entity.getSaveTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the same reader work where this entity's columns start later in the
        // cursor, e.g. in joined queries.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ContactDataBean readEntity(Cursor cursor, int offset) {
        // saveTime is read without a null check because its column is NOT NULL.
        ContactDataBean entity = new ContactDataBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // data
            cursor.getLong(offset + 2) // saveTime
        );
        return entity;
    }
     
    /**
     * Refills an existing object from the cursor, e.g. on refresh, in the same column order as the
     * constructor above.
     */
    @Override
    public void readEntity(Cursor cursor, ContactDataBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setData(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSaveTime(cursor.getLong(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ContactDataBean entity, long rowId) {
        // Copies SQLite's row id into the entity, so the object carries its new key after insert.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ContactDataBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ContactDataBean entity) {
        // An entity without an id counts as not yet stored. Unlike getKey, a null entity throws
        // here.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets greenDAO update and refresh rows that already exist.
        return true;
    }
    
}
