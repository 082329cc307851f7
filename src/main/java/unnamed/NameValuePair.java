package unnamed;

/**
 * One stored row. name is the lookup key, and value holds every type as text.
 */
public class NameValuePair
{
  private String name;
  private String value;
  
  public String getName()
  {
    return this.name;
  }
  
  public String getValue()
  {
    return this.value;
  }
  
  public NameValuePair(String paramString1, String paramString2)
  {
    this.name = paramString1;
    this.value = paramString2;
  }
  
  public NameValuePair() {}
}
