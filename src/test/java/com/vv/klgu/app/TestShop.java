/*
 * Gives the Robolectric tests one way to drive the shop. Records and users go in through the SDK
 * as setup, MainActivity is built through its full start-up, and taps, typing, toasts, list rows
 * and pages are read back. The SDK answers its calls through the main looper, so save, signUp,
 * start, next and click each idle the looper before returning, and a test sees the result at once.
 * start() must run before any helper that reads main.
 */
package com.vv.klgu.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVOSCloud;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.SaveCallback;
import com.avos.avoscloud.SignUpCallback;
import com.vv.klgu.app.activity.LoginActivity;
import com.vv.klgu.app.activity.MainActivity;
import com.vv.klgu.app.fragment.OrderFragment;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * What the tests share: a backend filled through the SDK as the shop's operator would, MainActivity
 * started as the launcher starts it, and the screens it opens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class TestShop {
    protected MainActivity main;

    protected static void idle() {
        // Runs every task queued on the main looper, SDK answers included, until none is left.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static AVObject save(String className, Object... fields) {
        AVOSCloud.initialize(RuntimeEnvironment.getApplication(), "id", "key");
        AVObject object = new AVObject(className);
        // fields alternate key and value, e.g. ("type", "水果", "price", "12.5") puts two fields; an
        // odd count fails at fields[i + 1], and a key that is not a String fails the cast.
        for (int i = 0; i < fields.length; i += 2) {
            object.put((String) fields[i], fields[i + 1]);
        }
        object.saveInBackground(new SaveCallback() {
            @Override
            public void done(AVException e) {
                assertNull(e);
            }
        });
        // Lets the posted save run, so the record is stored, with its objectId set, when this
        // returns.
        idle();
        return object;
    }

    protected static AVObject good(String type, String describe, String price, String stock, String sales) {
        // Every value is text, and the image name comes from describe, so "苹果 一斤装" gets "苹果
        // 一斤装.png"; banner and info get fixed lists of two and three names.
        return save("all_goods", "type", type, "describe", describe, "price", price, "stock", stock,
                "sales", sales, "image", describe + ".png", "banner", Arrays.asList("b1.png", "b2.png"),
                "info", Arrays.asList("i1.png", "i2.png", "i3.png"));
    }

    protected static AVUser signUp(String name, String pass) {
        AVOSCloud.initialize(RuntimeEnvironment.getApplication(), "id", "key");
        AVUser user = new AVUser();
        user.setUsername(name);
        user.setPassword(pass);
        user.signUpInBackground(new SignUpCallback() {
            @Override
            public void done(AVException e) {
                assertNull(e);
            }
        });
        idle();
        return user;
    }

    protected MainActivity start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /** Opens the activity that `from` started last, as Android would. */
    protected static <T extends Activity> T next(Activity from, Class<T> cls) {
        // Takes the intent off Robolectric's record of started activities, so a second call for
        // one start finds none and fails at getComponent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** Logs in through the log-in screen that the tab (订单 or 我的) opens. */
    protected LoginActivity login(int tab, String name, String pass) {
        click(main.findViewById(tab));
        LoginActivity login = next(main, LoginActivity.class);
        type(login, R.id.name, name);
        type(login, R.id.pass, pass);
        click(login.findViewById(R.id.logo));
        return login;
    }

    protected static void click(View view) {
        // Idles after the tap so that whatever it started, an SDK call or an activity, has
        // happened before the next step.
        view.performClick();
        idle();
    }

    /**
     * Sets the text directly, with no key events; the view with that id must be a TextView.
     */
    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Row `position` of a list, made and bound by the list's own adapter. */
    @SuppressWarnings("unchecked")
    protected static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // A fresh holder is created and bound, so a row can be read even when the list has not
        // laid it out.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The texts of a view in every row of a list. */
    protected static String column(RecyclerView list, int id) {
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Rows are joined with ", ", e.g. three rows give "a, b, c", and an empty list gives
            // no text at all.
            texts.append(i == 0 ? "" : ", ").append(text(row(list, i), id));
        }
        return texts.toString();
    }

    /** The view of one of MainActivity's pages. */
    protected View page(Class<? extends Fragment> cls) {
        return fragment(main.getSupportFragmentManager(), cls).getView();
    }

    /** The view of one of the order page's tabs. */
    protected View orderTab(Class<? extends Fragment> cls) {
        // The order page's tabs live in its child fragment manager, not in the activity's.
        return fragment(fragment(main.getSupportFragmentManager(), OrderFragment.class).getChildFragmentManager(), cls).getView();
    }

    protected static <T extends Fragment> T fragment(FragmentManager manager, Class<T> cls) {
        // The first fragment of that class wins; if there is none, an AssertionError names the
        // class.
        for (Fragment each : manager.getFragments()) {
            if (cls.isInstance(each)) {
                return cls.cast(each);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }
}
