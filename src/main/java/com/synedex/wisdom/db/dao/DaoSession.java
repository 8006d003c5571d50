/*
 * Holds one DAO per entity type (contacts, the signed-in user and login resources) over a single
 * database, each built from its own copy of a shared config. The constructor clones and scopes
 * every config, builds the DAOs against those copies, then registers each DAO under its entity
 * class so the base session can route generic calls by entity type. clear empties the identity
 * caches of all three configs, and the getters hand out the same DAO instances for the session's
 * life.
 */
package com.synedex.wisdom.db.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.synedex.wisdom.mvp.model.entity.contact.ContactDataBean;
import com.synedex.wisdom.mvp.model.entity.mine.LoginBean;
import com.synedex.wisdom.mvp.model.entity.mine.LoginResourceBean;

// Written by hand in the form greenDAO 3.2.2 generates.
/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig contactDataBeanDaoConfig;
    private final DaoConfig loginBeanDaoConfig;
    private final DaoConfig loginResourceBeanDaoConfig;

    private final ContactDataBeanDao contactDataBeanDao;
    private final LoginBeanDao loginBeanDao;
    private final LoginResourceBeanDao loginResourceBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must hold an entry for each DAO class, or get returns null and this line throws
        // NullPointerException; cloning keeps this session's identity scope apart from any other
        // session built from the same map.
        contactDataBeanDaoConfig = daoConfigMap.get(ContactDataBeanDao.class).clone();
        contactDataBeanDaoConfig.initIdentityScope(type);

        loginBeanDaoConfig = daoConfigMap.get(LoginBeanDao.class).clone();
        loginBeanDaoConfig.initIdentityScope(type);

        loginResourceBeanDaoConfig = daoConfigMap.get(LoginResourceBeanDao.class).clone();
        loginResourceBeanDaoConfig.initIdentityScope(type);

        contactDataBeanDao = new ContactDataBeanDao(contactDataBeanDaoConfig, this);
        loginBeanDao = new LoginBeanDao(loginBeanDaoConfig, this);
        loginResourceBeanDao = new LoginResourceBeanDao(loginResourceBeanDaoConfig, this);

        registerDao(ContactDataBean.class, contactDataBeanDao);
        registerDao(LoginBean.class, loginBeanDao);
        registerDao(LoginResourceBean.class, loginResourceBeanDao);
    }

    public void clear() {
        contactDataBeanDaoConfig.clearIdentityScope();
        loginBeanDaoConfig.clearIdentityScope();
        loginResourceBeanDaoConfig.clearIdentityScope();
    }

    public ContactDataBeanDao getContactDataBeanDao() {
        return contactDataBeanDao;
    }

    public LoginBeanDao getLoginBeanDao() {
        return loginBeanDao;
    }

    public LoginResourceBeanDao getLoginResourceBeanDao() {
        return loginResourceBeanDao;
    }

}
