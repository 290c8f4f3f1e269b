package com.bumptech.glide;

public class c_2 {
    public static boolean d;
}
