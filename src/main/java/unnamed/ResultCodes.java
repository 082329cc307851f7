/*
 * Shared integer result codes and an empty-response message, all public, static and mutable.
 */
package unnamed;

public class ResultCodes {

    public static int successCode = 200;
    public static int failureCode = -1;
    public static int cancelCode = -2;
    public static int timeoutCode = -3;
    public static String emptyResponseMessage = "返回数据为空";
}
