/*
 * Gives fragments the same setup as BaseActivity: layout, view binding, then init with the new
 * view.
 */
package com.vv.klgu.app.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

/**
 * Inflates getLayout, binds its views and hands the view to init each time the view is created.
 */
public abstract class BaseFrament extends Fragment {
    protected Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reset on every view creation; show relies on it, so show works only after onCreateView.
        context = getActivity();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayout(), container, false);
        ButterKnife.bind(this, view);
        init(view);
        return view;
    }

    protected abstract int getLayout();

    protected abstract void init(View view);

    public void show(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
