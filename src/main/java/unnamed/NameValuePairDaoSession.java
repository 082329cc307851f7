package unnamed;

import com.alvorio.wifipassword.storage.db.base.NameValuePairDBDao;

import java.util.Map;

public class NameValuePairDaoSession
  extends aza
{
  private final azo daoConfig;
  private final NameValuePairDBDao nameValuePairDao;
  
  public NameValuePairDaoSession(azf paramDatabase, azn paramIdentityScopeType, Map<Class<? extends ayy<?, ?>>, azo> paramMap)
  {
    super(paramDatabase);
    // Reads this DAO's config from the master's map. That fails unless the master registered
    // NameValuePairDBDao first.
    this.daoConfig = paramMap.get(NameValuePairDBDao.class).a();
    this.daoConfig.a(paramIdentityScopeType);
    this.nameValuePairDao = new NameValuePairDBDao(this.daoConfig, this);
    a(NameValuePair.class, this.nameValuePairDao);
  }
  
  public NameValuePairDBDao getNameValuePairDao()
  {
    return this.nameValuePairDao;
  }
}
