/*
 * Logs a user in with a phone number and password through AVUser.logInInBackground, after checking
 * that both are non-empty. On success it saves a MyUser built from the returned account through
 * UserShared, calls MyApplication.loadUser, posts a MessageEvent carrying the "data" extra it was
 * opened with, and closes. The register button opens RegisterActivity.
 */
package com.vv.klgu.app.activity;

import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.LogInCallback;
import com.vv.klgu.app.R;
import com.vv.klgu.app.base.BaseActivity;
import com.vv.klgu.app.bean.MyUser;
import com.vv.klgu.app.mjb.MessageEvent;
import com.vv.klgu.app.mjb.MyApplication;
import com.vv.klgu.app.utils.ProgressUtil;
import com.vv.klgu.app.utils.UserShared;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.pass)
    EditText pass;
    /**
     * The opener's "data" extra, sent back as the event data after login. MainActivity passes page
     * names here that its Event handler matches.
     */
    private String type;

    @Override
    public void initData() {
        setTitle("登录");
        type = getIntent().getStringExtra("data");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @OnClick({R.id.logo, R.id.register})

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.logo:
                // Both inputs are trimmed, so input made only of spaces counts as empty.
                String userName = name.getText().toString().trim();
                String password = pass.getText().toString().trim();
                if ("".equals(userName)) {
                    show("请输入手机号");
                    return;
                }
                if ("".equals(password)) {
                    show("请输入密码");
                    return;
                }
                ProgressUtil.ShowProgress(this);
                AVUser.logInInBackground(userName, password, new LogInCallback<AVUser>() {
                    @Override
                    public void done(final AVUser avUser, AVException e) {

                        if (e == null) {
                            MyUser user = new MyUser();
                            user.setUsername(avUser.getUsername());
                            user.setObjectId(avUser.getObjectId());
                            user.setClassName(avUser.getClassName());
                            // A missing or empty "head" value is stored as "default".
                            if (avUser.get("head") != null && !"".equals(avUser.get("head"))) {
                                user.setHead((String) avUser.get("head"));
                            } else {
                                user.setHead("default");
                            }
                            new UserShared(LoginActivity.this).saveAccount(user);

                            show("登录成功");
                            MyApplication.loadUser();
                            // The event carries type back so the subscriber can tell which screen
                            // asked for the login.
                            EventBus.getDefault().post(new MessageEvent<String>(type, 100011));
                            finish();
                            Log.e("!!!!!!!!", "avUser:" + avUser.toString());
                        } else {
                            // Errors are told apart by the server's exact message text; any other
                            // error is only logged and shows the user nothing.
                            if (e.getMessage().equals("The username and password mismatch.")) {
                                show("密码错误");
                            } else if (e.getMessage().equals("Could not find user.")) {
                                show("该用户没有注册");
                            }

                            Log.e("!!!!!!!!", "e:" + e.getMessage());
                        }
                        // Runs after both branches, so the progress dialog closes whether login
                        // succeeded or failed.
                        ProgressUtil.dismiss();
                    }
                });
                break;
            case R.id.register:
                open(RegisterActivity.class);
                break;
        }
    }
}
