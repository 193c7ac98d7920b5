// Stand-in for ikidou's TypeBuilder (com.github.ikidou:TypeBuilder): builds a java.lang.reflect.Type
// for a raw class with type arguments, handing on to Gson's TypeToken.getParameterized.
package ikidou.reflect;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 泛型类型构造：{@code TypeBuilder.newInstance(Outer.class).addTypeParam(Inner.class).build()}
 * 得到 {@code Outer<Inner>}；没有类型参数时得到类本身。
 */
public class TypeBuilder {
    private final Class<?> raw;
    private final List<Type> params = new ArrayList<>();

    private TypeBuilder(Class<?> raw) {
        this.raw = raw;
    }

    public static TypeBuilder newInstance(Class<?> raw) {
        return new TypeBuilder(raw);
    }

    public TypeBuilder addTypeParam(Type param) {
        params.add(param);
        return this;
    }

    public Type build() {
        if (params.isEmpty()) {
            return raw;
        }
        return TypeToken.getParameterized(raw, params.toArray(new Type[0])).getType();
    }
}
