/*
 * greenDAO session that exposes the single NameValuePairDBDao. It is configured from a clone of
 * the master's config, so each session gets its own identity scope.
 */
package unnamed;

import com.alvorio.wifipassword.storage.db.base.NameValuePairDBDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class NameValuePairDaoSession
  extends AbstractDaoSession
{
  private final DaoConfig daoConfig;
  private final NameValuePairDBDao nameValuePairDao;
  
  public NameValuePairDaoSession(Database paramDatabase, IdentityScopeType paramIdentityScopeType, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> paramMap)
  {
    super(paramDatabase);
    // The map must already hold a config for NameValuePairDBDao, which the master's constructor
    // registers; otherwise get returns null and clone throws.
    this.daoConfig = paramMap.get(NameValuePairDBDao.class).clone();
    this.daoConfig.initIdentityScope(paramIdentityScopeType);
    this.nameValuePairDao = new NameValuePairDBDao(this.daoConfig, this);
    // Registering maps the entity class to this DAO, so the session's generic entity calls find
    // it.
    registerDao(NameValuePair.class, this.nameValuePairDao);
  }
  
  public NameValuePairDBDao getNameValuePairDao()
  {
    return this.nameValuePairDao;
  }
}
