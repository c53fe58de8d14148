/*
 * Shows the splash layout and, 2000 ms later, sends message 1 to SplashHandler, which holds this
 * activity. What follows the delay is left to that handler.
 */
package sale.app.HeroAcademiaPuzzle.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import sale.app.HeroAcademiaPuzzle.R;

//shows the splash, then the home screen
public class SplashActivity extends Activity {
    final SplashHandler handler = new SplashHandler(this);
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.splash);
        handler.sendEmptyMessageDelayed(1, 2000L);
    }
}
