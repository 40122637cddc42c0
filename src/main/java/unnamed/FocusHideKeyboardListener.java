/*
 * Hides the soft keyboard when focus changes on a view it is attached to, unless one of the given
 * EditTexts still holds focus; it does nothing when the InputMethodManager service cannot be
 * obtained.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class FocusHideKeyboardListener implements View.OnFocusChangeListener
{
	public final EditText[] editTexts;
	
	public FocusHideKeyboardListener(EditText[] editTextArr)
	{
		editTexts = editTextArr;
	}
	
	@Override
	public final void onFocusChange(View v, boolean hasFocus)
	{
		EditText[] editTextArr=editTexts;
		for(EditText editText:editTextArr)
		{
			if(editText.hasFocus()){
				return;
			}
		}
		InputMethodManager inputMethodManager=v.getContext().getSystemService(InputMethodManager.class);
		if(inputMethodManager != null){
			inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(),0);
		}
	}
}
