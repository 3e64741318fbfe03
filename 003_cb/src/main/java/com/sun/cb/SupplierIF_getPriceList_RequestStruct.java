/*
 * Empty body wrapper for getPriceList, which takes no arguments.
 */
package com.sun.cb;

public class SupplierIF_getPriceList_RequestStruct {
}
