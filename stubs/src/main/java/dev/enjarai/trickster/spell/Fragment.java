// Stand-in for Trickster's fragment: a value a spell works with. ENDEC saves and loads the kinds below.
package dev.enjarai.trickster.spell;

import dev.enjarai.trickster.spell.fragment.BooleanFragment;
import dev.enjarai.trickster.spell.fragment.NumberFragment;
import dev.enjarai.trickster.spell.fragment.VectorFragment;
import dev.enjarai.trickster.spell.fragment.VoidFragment;
import dev.enjarai.trickster.spell.fragment.slot.SlotFragment;
import io.wispforest.endec.Endec;
import java.util.Optional;
import java.util.UUID;
import net.minecraft.class_2487;

public interface Fragment {
    Endec<Fragment> ENDEC = Endec.of(Fragment::encode, Fragment::decode);

    private static class_2487 encode(Fragment fragment) {
        var nbt = new class_2487();
        nbt.set("type", fragment.getClass().getSimpleName());
        if (fragment instanceof BooleanFragment bool) {
            nbt.method_10556("bool", bool.bool());
        } else if (fragment instanceof NumberFragment number) {
            nbt.method_10549("number", number.number());
        } else if (fragment instanceof VectorFragment vector) {
            nbt.method_10549("x", vector.x());
            nbt.method_10549("y", vector.y());
            nbt.method_10549("z", vector.z());
        } else if (fragment instanceof SlotFragment slot) {
            nbt.method_10569("slot", slot.slot());
            slot.source().ifPresent(source -> nbt.set("source", source.toString()));
        } else if (fragment instanceof Pattern pattern) {
            nbt.set("entries", pattern.entries());
        } else if (fragment instanceof SpellPart part) {
            nbt.method_10566("glyph", encode(part.glyph()));
            var subParts = new class_2487();
            for (var subPart : part.subParts()) {
                subParts.method_10566(String.valueOf(subParts.keys().size()), encode(subPart));
            }
            nbt.method_10566("subParts", subParts);
        }
        return nbt;
    }

    private static Fragment decode(class_2487 nbt) {
        return switch (nbt.<String>value("type")) {
            case "BooleanFragment" -> BooleanFragment.of(nbt.method_10577("bool"));
            case "NumberFragment" -> new NumberFragment(nbt.method_10574("number"));
            case "VectorFragment" -> new VectorFragment(nbt.method_10574("x"), nbt.method_10574("y"), nbt.method_10574("z"));
            case "SlotFragment" -> new SlotFragment(nbt.method_10550("slot"),
                    Optional.ofNullable(nbt.<String>value("source")).map(UUID::fromString));
            case "Pattern" -> new Pattern(nbt.value("entries"));
            case "SpellPart" -> {
                var subParts = nbt.method_10562("subParts");
                yield new SpellPart(decode(nbt.method_10562("glyph")),
                        subParts.keys().stream().map(key -> (SpellPart) decode(subParts.method_10562(key))).toList());
            }
            default -> VoidFragment.INSTANCE;
        };
    }
}
