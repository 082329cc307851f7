// Stand-in for rxlifecycle's RxAppCompatActivity (an AAR not to be had here): a plain Activity.
package com.trello.rxlifecycle.components.support;

import android.app.Activity;

/**
 * Extends plain Activity, without the library's AppCompatActivity base or lifecycle-binding
 * methods.
 */
public class RxAppCompatActivity extends Activity {
}
