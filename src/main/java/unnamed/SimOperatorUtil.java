/*
 * Maps the SIM operator code reported by TelephonyManager to a small integer type.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

public class SimOperatorUtil
{
  // -1 when no operator is known, 1..3 for the listed operator codes, 0 for any other
  public static int getOperatorType(Context paramContext)
  {
    String str = ((TelephonyManager)paramContext.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
    if (str != null)
    {
      // Trimmed so that padded codes still match; for example, " 46001 " returns 2.
      str = str.trim();
      if (str.length() <= 0) {
        // A code that is blank after trimming counts as unknown, the same as null.
        return -1;
      }
      if ((str.equals("46001")) || (str.equals("46006"))) {
        return 2;
      }
      if ((str.equals("46000")) || (str.equals("46002")) || (str.equals("46007"))) {
        return 1;
      }
      if ((str.equals("46003")) || (str.equals("46005")) || (str.equals("46011"))) {
        return 3;
      }
    }
    else
    {
      return -1;
    }
    // Reached by any non-blank code outside the three listed groups.
    return 0;
  }
}
