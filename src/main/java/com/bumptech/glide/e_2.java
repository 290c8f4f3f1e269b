package com.bumptech.glide;

import android.view.View;

public class e_2 {
    public static View n(View view, int id) {
        return view.findViewById(id);
    }
}
