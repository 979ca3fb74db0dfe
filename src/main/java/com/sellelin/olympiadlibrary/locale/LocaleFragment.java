package com.sellelin.olympiadlibrary.locale;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/** Фрагмент, применяющий сохранённую локаль к своей активити. */
public class LocaleFragment extends Fragment {
	
	@Override
	public void a(Bundle savedInstanceState) {
		super.a(savedInstanceState);
		// Applies the saved locale to the host activity after the superclass call.
		LocaleHelper.applyLocale(getActivity());
	}
}
