/*
 * Lists, adds and deletes the current user's records of the backend class "Address", and returns
 * the one tapped. initData sets up the adapter and loads once. Each successful add or delete
 * reloads through getData, which rebuilds addressList in place and notifies the adapter. Both the
 * load and the add use MyApplication.myUser's objectId as userID, so a logged-in user must exist
 * before this screen opens; GoodInfoActivity checks that before starting it.
 */
package com.vv.klgu.app.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.avos.avoscloud.AVCloudQueryResult;
import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.CloudQueryCallback;
import com.avos.avoscloud.FindCallback;
import com.avos.avoscloud.SaveCallback;
import com.vv.klgu.app.R;
import com.vv.klgu.app.adapter.AddressAdapter;
import com.vv.klgu.app.base.BaseActivity;
import com.vv.klgu.app.bean.Address;
import com.vv.klgu.app.mjb.MyApplication;
import com.vv.klgu.app.utils.MyGsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The logged-in user's addresses: add, delete, and choose one, which goes back to the screen that
 * opened this one as the extra "address".
 */
public class AddressActivity extends BaseActivity implements AddressAdapter.OnClickListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.input_name)
    EditText name;
    @BindView(R.id.input_phone)
    EditText phone;
    @BindView(R.id.input_address)
    EditText address;
    /**
     * Backs the adapter; getData clears and refills it, and choose and delete index into it with
     * the adapter's position.
     */
    private List<Address> addressList = new ArrayList<>();
    private AddressAdapter adapter;

    @Override
    public void initData() {
        setTitle("收货地址");
        adapter = new AddressAdapter(context, addressList);
        adapter.setOnItemClickListener(this);
        rvList.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false));
        rvList.setAdapter(adapter);
        getData();
    }

    private void getData() {
        AVQuery<AVObject> avQuery = new AVQuery<>("Address");
        avQuery.whereEqualTo("userID", MyApplication.myUser.getObjectId());
        avQuery.findInBackground(new FindCallback<AVObject>() {
            @Override
            public void done(List<AVObject> list, AVException e) {
                // A failure shows a message but does not stop here; the list is rebuilt only when
                // the callback gets a non-null list, so a failed load keeps what was already
                // shown.
                if (e != null) {
                    show("加载失败");
                }
                if (list == null) {
                    return;
                }
                // Cleared first so that reloading after an add or delete does not duplicate
                // entries.
                addressList.clear();
                for (AVObject object : list) {
                    // Gson fills an Address from each AVObject's JSON, with the saved fields
                    // landing in serverData.
                    addressList.add(MyGsonUtils.getBeanByJson(object.toString(), Address.class));
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_address;
    }

    @OnClick(R.id.add)
    public void onViewClicked() {
        String nameText = name.getText().toString().trim();
        String phoneText = phone.getText().toString().trim();
        String addressText = address.getText().toString().trim();
        // Every field is required after trimming, so input made only of spaces counts as empty.
        if ("".equals(nameText) || "".equals(phoneText) || "".equals(addressText)) {
            show("请填写完整的收件信息");
            return;
        }
        AVObject object = new AVObject("Address");
        object.put("userID", MyApplication.myUser.getObjectId());
        object.put("name", nameText);
        object.put("phone", phoneText);
        object.put("address", addressText);
        object.saveInBackground(new SaveCallback() {
            @Override
            public void done(AVException e) {
                // The inputs are cleared only on success, so a failed save leaves them in place
                // for another try; the reload then picks up the new record.
                if (e == null) {
                    name.setText("");
                    phone.setText("");
                    address.setText("");
                    getData();
                } else {
                    show("添加失败");
                }
            }
        });
    }

    @Override
    public void choose(int position) {
        // The chosen Address goes back as a Serializable extra. Leaving by the back arrow instead
        // sets no result, so GoodInfoActivity sees a result code other than RESULT_OK.
        setResult(RESULT_OK, new Intent().putExtra("address", addressList.get(position)));
        finish();
    }

    @Override
    public void delete(int position) {
        // The objectId passed after the callback fills the ? of the delete statement. It is read
        // at the tap, not when the callback runs, and the list reloads only on success.
        AVQuery.doCloudQueryInBackground("delete from Address where objectId = ?", new CloudQueryCallback<AVCloudQueryResult>() {
            @Override
            public void done(AVCloudQueryResult avCloudQueryResult, AVException e) {
                if (e == null) {
                    getData();
                } else {
                    show("删除失败");
                }
            }
        }, addressList.get(position).getObjectId());
    }
}
