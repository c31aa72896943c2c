// Stand-in for achartengine's bar chart kinds.
package org.achartengine.chart;

public class BarChart {

	public enum Type {
		DEFAULT, STACKED
	}
}
