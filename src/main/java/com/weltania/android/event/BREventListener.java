/*
 * The game implements this to receive the outcome of each platform call; the report methods of
 * WeltaNiaChannel call it through WeltaNiaApi.getEventListener. A failed login passes a null user.
 */
package com.weltania.android.event;

import com.weltania.android.bean.WeltaNiaPay;
import com.weltania.android.bean.WeltaNiaRole;
import com.weltania.android.bean.WeltaNiaState;
import com.weltania.android.bean.WeltaNiaUser;

public interface BREventListener {
    void onProtocolEnd(WeltaNiaState retState);

    void onInitFinished(WeltaNiaState retState);

    void onLoginFinished(WeltaNiaState retState, WeltaNiaUser user);

    void onPayFinished(WeltaNiaState retState, WeltaNiaPay pay);

    void onUpRoleFinished(WeltaNiaState retState, WeltaNiaRole role);

    void onLogoutFinished(WeltaNiaState retState);

    void onExitFinished(WeltaNiaState retState);
}
