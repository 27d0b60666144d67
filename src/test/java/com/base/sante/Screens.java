package com.base.sante;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.base.sante.activities.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Test helper: drives the app's screens as the host would (start, wait, follow, picture). */
public final class Screens {
    private Screens() {
    }

    /** Runs the main looper, letting the back-end's answers arrive, until the condition holds. */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** The next activity that {@code from} starts, once it does (null after the wait). */
    public static Intent nextStarted(Activity from) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Builds and shows the activity that the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        if (intent.getComponent() == null) throw new IllegalStateException("not an activity of the app: " + intent);
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Logs in on the login screen as a member would; returns the screen that the login opens. */
    public static Activity login(String member, String password) throws ClassNotFoundException {
        return login(Robolectric.buildActivity(MainActivity.class).setup().get(), member, password);
    }

    /** Types the identifier and password into the login screen and taps the login button. */
    public static Activity login(Activity login, String member, String password) throws ClassNotFoundException {
        // what the login screen opened on its own (consent screen, permission request) is not what the login opens
        while (shadowOf(login).getNextStartedActivity() != null) ;
        ((EditText) login.findViewById(R.id.identifiant)).setText(member);
        ((EditText) login.findViewById(R.id.motDePasse)).setText(password);
        login.findViewById(R.id.btn_connexion).performClick();
        Intent next = nextStarted(login);
        return next == null ? login : open(next);
    }

    /** Saves a picture of the activity's window under target/screens/NAME.png. */
    public static File picture(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = 1080, height = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
