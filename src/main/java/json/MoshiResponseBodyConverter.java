package json;

import androidx.fragment.app.y_2;

import b7.l_2;
import b7.q_2;

import kb.i_2;
import kb.j_2;

import mb.p_2;

import ya.j0_2;

public final class MoshiResponseBodyConverter implements p_2 {
    // 文件开头可能有三个字节的 BOM（0xEF 0xBB 0xBF），解析前跳过
    public static final j_2 BOM = fb.c_2.i("EFBBBF");
    public final l_2 adapter;

    public MoshiResponseBodyConverter(l_2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object d(Object body) {
        j0_2 value = (j0_2) body;
        i_2 source = value.e();
        try {
            // A body without the marker is read from its first byte unchanged.
            if (source.c(BOM)) {
                source.h(BOM.a.length);
            }

            q_2 reader = new q_2(source);
            // Only one top-level value is read; anything left after it fails the check below.
            Object result = this.adapter.a(reader);
            // 10 表示已读到文档末尾
            if (reader.O() != 10) {
                throw new y_2("JSON document was not fully consumed.", 0);
            }
            return result;
        } finally {
            // The body is released on success, on an adapter failure and on leftover data alike.
            value.close();
        }
    }
}
