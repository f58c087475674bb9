// Stand-in for jzxiang TimePickerDialog's Type: which wheels the picker shows (ALL = year to minute).
package com.jzxiang.pickerview.data;

public enum Type {
    ALL
}
