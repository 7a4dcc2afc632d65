// Stand-in for the vigame pay SDK's manager: only its listener type.
package com.libPay;

public class PayManager {
    public interface a_2 {
        void onPayFinish(PayParams params);

        void onInitPayAgentFinish(BasePayAgent agent);
    }
}
