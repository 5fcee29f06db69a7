// Stand-in for the wheel picker's (com.contrarywind Android-PickerView, not served) listener: told
// the new index when the user moves a wheel.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
