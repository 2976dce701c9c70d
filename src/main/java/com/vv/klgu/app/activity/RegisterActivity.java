/*
 * Checks the two inputs, then signs a new account up with the backend in the background. A
 * progress dialog covers the request and is closed first in the callback. Success closes the
 * screen; a failure keeps it open and shows a message.
 */
package com.vv.klgu.app.activity;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.SignUpCallback;
import com.vv.klgu.app.R;
import com.vv.klgu.app.base.BaseActivity;
import com.vv.klgu.app.utils.ProgressUtil;

/**
 * Signs a user up with a phone number as the name and a password.
 */
public class RegisterActivity extends BaseActivity {
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.pass)
    EditText pass;

    @Override
    public void initData() {
        setTitle("注册");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_register;
    }

    @OnClick(R.id.register)
    public void onViewClicked() {
        String userName = name.getText().toString().trim();
        String password = pass.getText().toString().trim();
        // Inputs are trimmed, so blank-only input is refused; the name is checked before the
        // password, so only one message shows at a time.
        if ("".equals(userName)) {
            show("请输入手机号");
            return;
        }
        if ("".equals(password)) {
            show("请输入密码");
            return;
        }
        // The dialog opens only after both checks pass, so a refused input never leaves it
        // showing.
        ProgressUtil.ShowProgress(this);
        AVUser user = new AVUser();
        user.setUsername(userName);
        user.setPassword(password);
        user.signUpInBackground(new SignUpCallback() {
            @Override
            public void done(AVException e) {
                ProgressUtil.dismiss();
                if (e == null) {
                    show("注册成功");
                    finish();
                } else if (e.getCode() == AVException.USERNAME_TAKEN) {
                    show("该手机号已注册");
                } else {
                    show("注册失败");
                }
            }
        });
    }
}
