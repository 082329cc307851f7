/*
 * Plain name/value string pair with no setters; the no-argument constructor leaves both fields
 * null.
 */
package unnamed;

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
  
  public NameValuePair(String name, String value)
  {
    this.name = name;
    this.value = value;
  }
  
  public NameValuePair() {}
}
