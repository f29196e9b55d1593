/*
 * Stands in for the game engine's screen, which is not in this source: it shows the app's name, so
 * that the hand-off from the splash is seen.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.xy.wdnyszn.vivo.R;

public class AppActivity extends Activity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        TextView textView = new TextView(this);
        textView.setText(R.string.app_name);
        setContentView(textView);
    }
}
