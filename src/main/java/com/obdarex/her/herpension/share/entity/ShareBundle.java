package com.obdarex.her.herpension.share.entity;

import java.io.Serializable;

/**
 * 传递的参数实体类
 */
public class ShareBundle implements Serializable{
}
