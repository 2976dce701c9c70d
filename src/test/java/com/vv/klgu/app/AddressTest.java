/*
 * Checks the address screen end to end. Entries added through the form appear in order, and a
 * delete removes its row. Tapping a row ends the screen with that address as its result. A form
 * with an empty field adds nothing.
 */
package com.vv.klgu.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;

import com.vv.klgu.app.activity.AddressActivity;
import com.vv.klgu.app.bean.Address;
import com.vv.klgu.app.fragment.MyFragment;

import org.junit.Test;

public class AddressTest extends TestShop {
    private AddressActivity screen;

    @Test
    public void addsTwoDeletesOneAndChoosesTheOther() {
        open();
        add("Li", "139", "Road 1");
        add("Wang", "137", "Road 2");
        RecyclerView list = screen.findViewById(R.id.rv_list);
        assertEquals("收件人姓名：Li, 收件人姓名：Wang", column(list, R.id.name));
        click(row(list, 0).findViewById(R.id.btnDelete));
        assertEquals("收件人姓名：Wang", column(list, R.id.name));
        // After the delete, Wang is row 0, so choosing it must return Road 2 in the result
        // intent's address extra.
        click(row(list, 0).findViewById(R.id.click));
        assertTrue(screen.isFinishing());
        Address chosen = (Address) shadowOf(screen).getResultIntent().getSerializableExtra("address");
        assertEquals("Road 2", chosen.getServerData().getAddress());
    }

    @Test
    public void refusesAnEmptyField() {
        open();
        // Only the phone is empty, and that alone must block the add and leave the list with no
        // rows.
        add("Li", "", "Road 1");
        assertEquals("请填写完整的收件信息", toast());
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.rv_list)).getAdapter().getItemCount());
    }

    /** Reaches the addresses from the 我的 page, as a user does. */
    private void open() {
        signUp("13800000000", "secret");
        start();
        login(R.id.rb_jiu, "13800000000", "secret");
        click(page(MyFragment.class).findViewById(R.id.address));
        screen = next(main, AddressActivity.class);
    }

    private void add(String name, String phone, String address) {
        // All three fields are filled before add is tapped.
        type(screen, R.id.input_name, name);
        type(screen, R.id.input_phone, phone);
        type(screen, R.id.input_address, address);
        click(screen.findViewById(R.id.add));
    }
}
