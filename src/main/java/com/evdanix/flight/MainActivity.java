package com.evdanix.flight;

import com.getcapacitor.BridgeActivity;

/**
 * Thin Capacitor BridgeActivity. No custom lifecycle logic lives here.
 */
public class MainActivity extends BridgeActivity {
}
