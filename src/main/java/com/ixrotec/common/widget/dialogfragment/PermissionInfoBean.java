/*
 * Holds one permission row; PermissionItemAdapter reads name, isCheck and both icon ids to draw
 * it.
 */
package com.ixrotec.common.widget.dialogfragment;

import java.io.Serializable;

public class PermissionInfoBean implements Serializable {

  public String name;
  public boolean isCheck;
  public int imgResId;
  public int imgResIdSele;

  public int id;
  public String permissionStr;

}
