/*
 * Declares one call, postAck, whose path template is filled from apiPath, marked encoded, with
 * ackModel sent as the body; it returns a call wrapping RspModel of AckRspModel.
 */
package app.network;

import com.libs.paysdk.core.model.AckModel;
import com.libs.paysdk.core.model.AckRspModel;
import com.libs.paysdk.core.model.RspModel;

import dl.b_2;

import gl.o_2;
import gl.s_2;

public interface PaySdkApi {

    @o_2("{api_path}")
    b_2<RspModel<AckRspModel>> postAck(@s_2(encoded = true, value = "api_path") String apiPath, @gl.a_2 AckModel ackModel);
}
