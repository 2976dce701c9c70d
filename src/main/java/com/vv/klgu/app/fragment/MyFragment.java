/*
 * Shows the logged-in user's name and offers two actions: opening the address list and logging
 * out. The name comes from MyApplication.myUser and is read again whenever an EventBus event
 * reports a log-in or a log-out. The fragment stays subscribed from init until its view is
 * destroyed. Logging out clears the cloud session, the saved account and myUser before it posts
 * the event, so every subscriber, this fragment included, already sees no user.
 */
package com.vv.klgu.app.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.avos.avoscloud.AVUser;
import com.vv.klgu.app.R;
import com.vv.klgu.app.activity.AddressActivity;
import com.vv.klgu.app.base.BaseFrament;
import com.vv.klgu.app.mjb.MessageEvent;
import com.vv.klgu.app.mjb.MyApplication;
import com.vv.klgu.app.utils.UserShared;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The "my" page: the user's name, the way to the addresses, and log-out.
 */
public class MyFragment extends BaseFrament {
    @BindView(R.id.name)
    TextView name;

    @Override
    protected int getLayout() {
        return R.layout.fragment_my;
    }

    @Override
    protected void init(View view) {
        EventBus.getDefault().register(this);
        showUser();
    }

    private void showUser() {
        // With no user the name is set blank rather than left as it was.
        name.setText(MyApplication.myUser == null ? "" : MyApplication.myUser.getUsername());
    }

    @OnClick({R.id.address, R.id.logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.address:
                startActivity(new Intent(context, AddressActivity.class));
                break;
            case R.id.logout:
                AVUser.logOut();
                new UserShared(context).clear();
                MyApplication.myUser = null;
                EventBus.getDefault().post(new MessageEvent<String>("退出登录", 1));
                break;
        }
    }

    /**
     * The name follows a log-in (100011) and a log-out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // The what test runs first, so a log-in event is matched by its number alone.
        if (event.getWhat() == 100011 || event.getData().equals("退出登录"))
            showUser();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
}
