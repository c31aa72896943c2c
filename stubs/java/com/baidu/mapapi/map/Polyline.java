// Stand-in for the Baidu map SDK's polyline overlay (never drawn: nothing adds one).
package com.baidu.mapapi.map;

public class Polyline extends Overlay {
}
