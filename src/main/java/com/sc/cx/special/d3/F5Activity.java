/*
 * Plain screen: after the base onCreate runs, it inflates the d3 package's activity_f5 layout as
 * its whole content.
 */
package com.sc.cx.special.d3;

import android.app.Activity;
import android.os.Bundle;

import com.sc.cx.special.R;

public class F5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blm_com_sc_cx_special_d3_activity_f5);
    }
}
