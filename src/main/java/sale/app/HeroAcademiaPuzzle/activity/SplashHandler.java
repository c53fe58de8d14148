package sale.app.HeroAcademiaPuzzle.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

//a handler class to show the home screen after the splash
class SplashHandler extends Handler {
    final SplashActivity activity;

    SplashHandler(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Other queued message 1 entries are removed, so the home screen is started only once. The
        // splash is finished so that back does not return to it.
        activity.handler.removeMessages(1);
        Intent intent = new Intent(activity.context, HomeActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
