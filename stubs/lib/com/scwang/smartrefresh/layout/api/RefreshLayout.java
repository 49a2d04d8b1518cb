/*
 * Stand-in for SmartRefreshLayout 1.x's RefreshLayout interface (not served by a registry here):
 * the layout that its listeners are handed.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
