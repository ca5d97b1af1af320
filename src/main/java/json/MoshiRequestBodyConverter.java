package json;

import b7.l_2;

import kb.g_2;
import kb.j_2;

import mb.p_2;

import pa.r_2;

import ya.d0_2;
import ya.v_2;

public final class MoshiRequestBodyConverter implements p_2 {
    public static final v_2 MEDIA_TYPE = r_2.w("application/json; charset=UTF-8");

    public final l_2 adapter;

    public MoshiRequestBodyConverter(l_2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object d(Object value) {
        // The whole value is serialized into memory first, so the body is built only after the
        // adapter returns, and a throwing adapter produces no body.
        g_2 buffer = new g_2();
        b7.r_2 writer = new b7.r_2(buffer);
        this.adapter.c(writer, value);

        j_2 content = buffer.R();
        return new d0_2(MEDIA_TYPE, content,1);
    }
}
