/*
 * Gives its subclasses one startup order and a few shared helpers; subclasses supply only
 * getLayout and initData. The open helpers start another activity, show makes a short toast, and
 * the title helpers drive the support action bar.
 */
package com.vv.klgu.app.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.Toast;

import butterknife.ButterKnife;

/**
 * Sets the layout, binds its views and then calls initData. The title helpers work on the action
 * bar; its back arrow closes the screen.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before initData so subclasses can pass it to adapters and intents.
        context = this;
        setContentView(getLayout());
        // Binding needs the content view set just above, and it must finish before initData, which
        // reads the bound fields.
        ButterKnife.bind(this);
        initData();
    }

    protected abstract int getLayout();

    public abstract void initData();

    public void open(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * The string travels as the extra "data".
     */
    public void open(Class<?> cls, String data) {
        startActivity(new Intent(this, cls).putExtra("data", data));
    }

    public void show(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * For a String argument this overload is chosen over the activity's setTitle(CharSequence), so
     * titles given as strings also turn on the back arrow.
     */
    public void setTitle(String title) {
        showTitle(title, true);
    }

    public void setTitleHideBack(String title) {
        showTitle(title, false);
    }

    public void hideTitleBar() {
        getSupportActionBar().hide();
    }

    private void showTitle(String title, boolean back) {
        ActionBar bar = getSupportActionBar();
        bar.show();
        bar.setTitle(title);
        bar.setDisplayHomeAsUpEnabled(back);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow that showTitle enables; here it simply finishes this
        // activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
