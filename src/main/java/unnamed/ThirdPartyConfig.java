/*
 * Public, static, non-final constants: two app package names and seven consecutive error codes
 * running from -4000 down to -4006.
 */
package unnamed;

public class ThirdPartyConfig {

    public static String kingRootPackage = "com.kingroot.kinguser";
    public static String tencentWifiPackage = "com.tencent.wifimanager";
    public static int errorCodeFirst = -4000;
    public static int errorCodeSecond = -4001;
    public static int errorCodeThird = -4002;
    public static int errorCodeFourth = -4003;
    public static int errorCodeFifth = -4004;
    public static int errorCodeSixth = -4005;
    public static int errorCodeSeventh = -4006;
}
