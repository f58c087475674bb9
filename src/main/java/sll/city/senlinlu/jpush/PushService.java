/*
 * Subclasses the JPush JCommonService, adding no members or behavior.
 */
package sll.city.senlinlu.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
