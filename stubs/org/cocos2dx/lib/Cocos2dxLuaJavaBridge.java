// Stand-in for the Cocos2d-x engine's Lua bridge, whose Java library no registry serves. There is
// no Lua VM here, so a call to a Lua function is written to the log.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {
    public static void callLuaFunctionWithString(int luaFunctionId, String value) {
        Log.i("Cocos2dxLuaJavaBridge", "callLuaFunctionWithString " + luaFunctionId + " " + value);
    }
}
