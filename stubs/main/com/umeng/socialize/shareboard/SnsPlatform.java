// Stand-in for com.umeng.socialize.shareboard.SnsPlatform (Umeng share SDK): a share board item.
package com.umeng.socialize.shareboard;

public class SnsPlatform {
}
