/*
 * Declares an empty class with no fields, accessors or behaviour of its own.
 */
package com.mivevel.adtong.bean;

public class QueryOrderList {

}
