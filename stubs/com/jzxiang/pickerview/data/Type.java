/*
 * Stand-in for Type of the TimePickerDialog library (com.jzxiang.pickerview), not served by any
 * registry here. Which fields the picker shows; the project only picks dates.
 */
package com.jzxiang.pickerview.data;

public enum Type {
    YEAR_MONTH_DAY
}
