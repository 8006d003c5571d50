/*
 * Maps LoginBean, the signed-in user's record, to and from one table row of fifteen columns. One
 * column order ties everything together: the Properties ordinals, the CREATE TABLE text, the bind
 * positions (ordinal plus one) in both bindValues overloads, and the cursor offsets in both
 * readEntity methods. On insert a null surrogate key dbId is left unbound so the table assigns it,
 * and updateKeyAfterInsert writes that row id back onto the entity. Every nullable field is bound
 * only when present, and the readers turn SQL NULL back into Java null.
 */
package com.synedex.wisdom.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.synedex.wisdom.mvp.model.entity.mine.LoginBean;

/**
 * DAO for table "LOGIN_BEAN".
 * 登录用户信息
 */
public class LoginBeanDao extends AbstractDao<LoginBean, Long> {

    /**
     * The base DAO uses this as the table name; createTable and dropTable spell the same name
     * inline, so a rename must change all three.
     */
    public static final String TABLENAME = "LOGIN_BEAN";

    /**
     * Properties of entity LoginBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal is the column position; only DbId is the primary key, mapped to the "_id"
         * column, while Id is an ordinary nullable column.
         */
        public final static Property DbId = new Property(0, Long.class, "dbId", true, "_id");
        public final static Property Id = new Property(1, Long.class, "id", false, "ID");
        public final static Property Account = new Property(2, String.class, "account", false, "ACCOUNT");
        public final static Property Token = new Property(3, String.class, "token", false, "TOKEN");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        /**
         * Gender is a primitive int, which is why its column is NOT NULL and it is bound and read
         * without a null check.
         */
        public final static Property Gender = new Property(5, int.class, "gender", false, "GENDER");
        public final static Property Mobile = new Property(6, String.class, "mobile", false, "MOBILE");
        public final static Property Email = new Property(7, String.class, "email", false, "EMAIL");
        public final static Property DutyName = new Property(8, String.class, "dutyName", false, "DUTY_NAME");
        public final static Property DepartmentId = new Property(9, Long.class, "departmentId", false, "DEPARTMENT_ID");
        public final static Property DepartmentCode = new Property(10, String.class, "departmentCode", false, "DEPARTMENT_CODE");
        public final static Property DepartmentName = new Property(11, String.class, "departmentName", false, "DEPARTMENT_NAME");
        public final static Property OrgId = new Property(12, Long.class, "orgId", false, "ORG_ID");
        public final static Property OrgCode = new Property(13, String.class, "orgCode", false, "ORG_CODE");
        public final static Property OrgName = new Property(14, String.class, "orgName", false, "ORG_NAME");
    }

    /**
     * Sessionless form; DaoSession uses the two-argument constructor below.
     */
    public LoginBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * DaoSession passes its own scoped config here, so entities loaded through this DAO share that
     * session's identity cache.
     */
    public LoginBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true a repeated create succeeds; with false a second create on an
        // existing table fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on "_id" makes SQLite hand out row ids that are never reused, even after
        // rows are deleted.
        db.execSQL("CREATE TABLE " + constraint + "\"LOGIN_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dbId
                "\"ID\" INTEGER," + // 1: id
                "\"ACCOUNT\" TEXT," + // 2: account
                "\"TOKEN\" TEXT," + // 3: token
                "\"NAME\" TEXT," + // 4: name
                "\"GENDER\" INTEGER NOT NULL," + // 5: gender
                "\"MOBILE\" TEXT," + // 6: mobile
                "\"EMAIL\" TEXT," + // 7: email
                "\"DUTY_NAME\" TEXT," + // 8: dutyName
                "\"DEPARTMENT_ID\" INTEGER," + // 9: departmentId
                "\"DEPARTMENT_CODE\" TEXT," + // 10: departmentCode
                "\"DEPARTMENT_NAME\" TEXT," + // 11: departmentName
                "\"ORG_ID\" INTEGER," + // 12: orgId
                "\"ORG_CODE\" TEXT," + // 13: orgCode
                "\"ORG_NAME\" TEXT);"); // 14: orgName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an error instead of doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOGIN_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LoginBean entity) {
        // The statement is reused for many entities; clearing first means a null field stays NULL
        // instead of keeping the value bound for the previous entity, e.g. a row with no email
        // written after one with an email.
        stmt.clearBindings();

        // A null dbId leaves position 1 unbound, so the insert gets NULL and the table picks the
        // next row id.
        Long dbId = entity.getDbId();
        if (dbId != null) {
            stmt.bindLong(1, dbId);
        }

        // Id is stored as an ordinary column, independent of the dbId key, and the table does not
        // stop it from repeating.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }

        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(3, account);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(4, token);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }

        // Position 6 is always bound because gender cannot be null.
        stmt.bindLong(6, entity.getGender());

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(7, mobile);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(8, email);
        }

        String dutyName = entity.getDutyName();
        if (dutyName != null) {
            stmt.bindString(9, dutyName);
        }

        Long departmentId = entity.getDepartmentId();
        if (departmentId != null) {
            stmt.bindLong(10, departmentId);
        }

        String departmentCode = entity.getDepartmentCode();
        if (departmentCode != null) {
            stmt.bindString(11, departmentCode);
        }

        String departmentName = entity.getDepartmentName();
        if (departmentName != null) {
            stmt.bindString(12, departmentName);
        }

        Long orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindLong(13, orgId);
        }

        String orgCode = entity.getOrgCode();
        if (orgCode != null) {
            stmt.bindString(14, orgCode);
        }

        String orgName = entity.getOrgName();
        if (orgName != null) {
            stmt.bindString(15, orgName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LoginBean entity) {
        // Same bindings through the platform statement type; any change to one overload must be
        // made to the other, or the two insert paths write different rows.
        stmt.clearBindings();

        Long dbId = entity.getDbId();
        if (dbId != null) {
            stmt.bindLong(1, dbId);
        }

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }

        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(3, account);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(4, token);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }

        stmt.bindLong(6, entity.getGender());

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(7, mobile);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(8, email);
        }

        String dutyName = entity.getDutyName();
        if (dutyName != null) {
            stmt.bindString(9, dutyName);
        }

        Long departmentId = entity.getDepartmentId();
        if (departmentId != null) {
            stmt.bindLong(10, departmentId);
        }

        String departmentCode = entity.getDepartmentCode();
        if (departmentCode != null) {
            stmt.bindString(11, departmentCode);
        }

        String departmentName = entity.getDepartmentName();
        if (departmentName != null) {
            stmt.bindString(12, departmentName);
        }

        Long orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindLong(13, orgId);
        }

        String orgCode = entity.getOrgCode();
        if (orgCode != null) {
            stmt.bindString(14, orgCode);
        }

        String orgName = entity.getOrgName();
        if (orgName != null) {
            stmt.bindString(15, orgName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so the key is the first of
        // them; it is 0 for a plain query on this table.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LoginBean readEntity(Cursor cursor, int offset) {
        // Reads fifteen columns from offset onward: with offset 3, dbId comes from column 3 and
        // orgName from column 17. Each nullable column is tested with isNull first, since getLong
        // returns a primitive and cannot report a NULL.
        LoginBean entity = new LoginBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dbId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // account
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // token
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.getInt(offset + 5), // gender
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // mobile
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // email
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // dutyName
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // departmentId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // departmentCode
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // departmentName
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // orgId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // orgCode
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // orgName
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LoginBean entity, int offset) {
        // Refills an existing entity in place with the same column layout, overwriting every field
        // and setting it to null where the row holds NULL.
        entity.setDbId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setAccount(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setToken(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // No isNull check here, because gender is NOT NULL in the table.
        entity.setGender(cursor.getInt(offset + 5));
        entity.setMobile(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEmail(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDutyName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDepartmentId(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setDepartmentCode(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDepartmentName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOrgId(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setOrgCode(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setOrgName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }

    @Override
    protected final Long updateKeyAfterInsert(LoginBean entity, long rowId) {
        // Called after an insert with the row id the database assigned; storing it in dbId gives
        // the entity its key, so afterwards hasKey is true and getKey returns that id.
        entity.setDbId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LoginBean entity) {
        // A null entity and an entity not yet inserted both give null.
        if(entity != null) {
            return entity.getDbId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LoginBean entity) {
        // Unlike getKey, the entity must not be null here; a null entity throws
        // NullPointerException.
        return entity.getDbId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks entities of this type as updatable by the base DAO.
        return true;
    }

}
