#!/usr/bin/env python3
"""Resolves the dependency closure of tools/deps.txt the way Gradle would (highest version wins, POM
dependencyManagement read as constraints, Kotlin-multiplatform roots replaced by their -android/-jvm
variant) and writes it into pom.xml between '<!-- BEGIN lock' and '<!-- END lock -->'.
Each artifact is listed once, with its type (aar or jar) and '*:*' exclusions, so Maven adds nothing itself.

    python3 tools/lockgen.py tools/deps.txt pom.xml      # then: mvn clean test
"""
import os, re, sys, urllib.request, xml.etree.ElementTree as ET

REPO = "https://repo1.maven.org/maven2"
CACHE = os.path.expanduser("~/.cache/lockgen")
NS = "{http://maven.apache.org/POM/4.0.0}"


def fetch(path):
    local = os.path.join(CACHE, path)
    if os.path.exists(local):
        return open(local, "rb").read() or None
    os.makedirs(os.path.dirname(local), exist_ok=True)
    try:
        data = urllib.request.urlopen(f"{REPO}/{path}", timeout=60).read()
    except urllib.error.HTTPError as e:
        if e.code != 404:
            raise
        data = b""
    open(local, "wb").write(data)
    return data or None


def pom_path(g, a, v):
    return f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"


def vkey(v):
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ""))
        else:
            m = re.match(r"([a-z]+)(\d*)", p.lower())
            rank = {"alpha": 0, "beta": 0.3, "rc": 0.6}.get(m.group(1), 1) if m else 1
            out.append((1 if rank < 1 else 2, rank, p))
    out.append((1.5, 0, ""))  # 1.0 < 1.0.1, but 1.0-rc01 < 1.0
    return out


def strip(t):
    return t.tag.replace(NS, "")


def child(e, name):
    r = e.find(NS + name)
    return r.text.strip() if r is not None and r.text else None


POMS = {}
BROKEN = set()  # POMs that Maven can't read (a BOM import that Central lacks)


def effective(g, a, v):
    """(props, managed {ga: version}, deps [(g,a,v,scope,optional,type)], packaging)"""
    key = (g, a, v)
    if key in POMS:
        return POMS[key]
    data = fetch(pom_path(g, a, v))
    if data is None:
        raise SystemExit(f"no POM for {g}:{a}:{v}")
    root = ET.fromstring(data)
    props, managed = {}, {}
    parent = root.find(NS + "parent")
    if parent is not None:
        pp, pm, _, _ = effective(child(parent, "groupId"), child(parent, "artifactId"), child(parent, "version"))
        props.update(pp)
        managed.update(pm)
    pg = child(root, "groupId") or (child(parent, "groupId") if parent is not None else g)
    pv = child(root, "version") or (child(parent, "version") if parent is not None else v)
    props.update({"project.groupId": pg, "project.version": pv, "pom.version": pv, "version": pv,
                  "project.artifactId": a})
    pe = root.find(NS + "properties")
    if pe is not None:
        for p in pe:
            props[strip(p)] = (p.text or "").strip()

    def interp(s):
        for _ in range(10):
            n = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
            if n == s:
                break
            s = n
        return s

    dm = root.find(NS + "dependencyManagement/" + NS + "dependencies")
    if dm is not None:
        for d in dm.findall(NS + "dependency"):
            dg, da, dv = (interp(child(d, x) or "") for x in ("groupId", "artifactId", "version"))
            if not dv:
                continue
            dv = pick(dv)
            if child(d, "scope") == "import":
                if fetch(pom_path(dg, da, dv)) is None:  # a BOM that Central lacks: its entries are constraints only
                    BROKEN.add((g, a, v))
                    continue
                _, im, _, _ = effective(dg, da, dv)
                for k, val in im.items():
                    managed.setdefault(k, val)
            else:
                managed[(dg, da)] = dv
    deps = []
    de = root.find(NS + "dependencies")
    if de is not None:
        for d in de.findall(NS + "dependency"):
            dg, da = interp(child(d, "groupId")), interp(child(d, "artifactId"))
            dv = child(d, "version")
            dv = pick(interp(dv)) if dv else managed.get((dg, da))
            deps.append((dg, da, dv, child(d, "scope") or "compile", child(d, "optional") == "true",
                         child(d, "type") or ""))
    res = (props, managed, deps, child(root, "packaging") or "jar")
    POMS[key] = res
    return res


def pick(spec):
    spec = spec.strip()
    if spec[:1] in "[(":
        lo, _, hi = spec[1:-1].partition(",")
        return (lo or hi).strip()
    return spec


def variant(g, a, v):
    """The -android/-jvm variant of a Kotlin-multiplatform root, or None."""
    if a.endswith(("-android", "-jvm", "-desktop")):
        return None
    for suffix in ("-android", "-jvm"):
        if fetch(pom_path(g, a + suffix, v)) is not None:
            return a + suffix
    return None


def resolve(roots):
    chosen = {}
    constraints = {}
    pending = set()
    absent = set()
    changed = True
    while changed:
        changed = False
        queue = [r + ("deps.txt",) for r in roots] + [(g, a, v, "lock") for (g, a), v in chosen.items()]
        seen = set()
        while queue:
            g, a, v, via = queue.pop()
            if v is None:
                v = chosen.get((g, a)) or constraints.get((g, a)) or chosen.get((g, a + "-android"))
                if v is None:  # managed by a BOM that Central lacks: wait for another path to name it
                    pending.add((g, a))
                    continue
            if fetch(pom_path(g, a, v)) is None:
                absent.add((g, a, v, via))
                continue
            cur = chosen.get((g, a))
            if cur is None or vkey(v) > vkey(cur):
                chosen[(g, a)] = v
                changed = True
            v = chosen[(g, a)]
            if (g, a, v) in seen:
                continue
            seen.add((g, a, v))
            va = variant(g, a, v)
            if va:
                queue.append((g, va, v, via))
            _, managed, deps, _ = effective(g, a, v)
            for k, mv in managed.items():
                if k[0] == g or k[0].split(".")[0] == "androidx":
                    if k not in constraints or vkey(mv) > vkey(constraints[k]):
                        constraints[k] = mv
            for dg, da, dv, scope, opt, _ in deps:
                if scope in ("compile", "runtime") and not opt:
                    queue.append((dg, da, dv, f"{g}:{a}"))
        for k, cv in constraints.items():
            if k in chosen and vkey(cv) > vkey(chosen[k]) and fetch(pom_path(*k, cv)) is not None:
                chosen[k] = cv
                changed = True
        for (g, a), v in list(chosen.items()):
            for suffix in ("-android", "-jvm"):
                if a.endswith(suffix):
                    base = (g, a[: -len(suffix)])
                    if base in chosen and vkey(v) > vkey(chosen[base]):
                        chosen[base] = v
                        changed = True
    for g, a, v, via in sorted(absent):
        if (g, a) not in chosen:
            print(f"warning: not on Central: {g}:{a}:{v} (for {via})", file=sys.stderr)
    missing = [k for k in pending if k not in chosen and (k[0], k[1] + "-android") not in chosen]
    if missing:
        raise SystemExit(f"no version for {missing}")
    out = {}
    for (g, a), v in chosen.items():
        if variant(g, a, v):
            continue
        packaging = effective(g, a, v)[3]
        if packaging == "pom":
            continue
        out[(g, a)] = (v, "aar" if packaging == "aar" else "jar")
    return out


def main():
    deps_file, pom_file = sys.argv[1], sys.argv[2]
    main_roots, test_roots, pinned = [], [], {}
    for line in open(deps_file):
        line = line.split("#")[0].split()
        if not line:
            continue
        g, a, v = line[0].split(":")
        if "pin" in line[1:]:
            pinned[(g, a)] = v
            continue
        (test_roots if "test" in line[1:] else main_roots).append((g, a, v))
    main = resolve(main_roots)
    both = resolve(main_roots + test_roots)
    lines, direct = [], []
    for (g, a), (v, t) in sorted(both.items()):
        if (g, a) in pinned:
            v = pinned[(g, a)]
        if any(b[:2] == (g, a) and b[2] == v for b in BROKEN):
            direct.append(f"{g}:{a}:{v}:{t}:{'test' if (g, a) not in main else 'compile'}")
            continue
        scope = ""
        if (g, a) not in main:
            scope = "<scope>test</scope>"
        elif main[(g, a)][0] != v:
            print(f"warning: {g}:{a} is {main[(g, a)][0]} for main, {v} with tests", file=sys.stderr)
        typ = "<type>aar</type>" if t == "aar" else ""
        lines.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                     f"{typ}{scope}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
                     f"</exclusion></exclusions></dependency>")
    text = open(pom_file).read()
    start = text.index("<!-- BEGIN lock")
    start = text.index("-->", start) + 3
    end = text.index("<!-- END lock -->")
    text = text[:start] + "\n" + "\n".join(lines) + "\n    " + text[end:]
    open(pom_file, "w").write(text)
    with open(os.path.join(os.path.dirname(deps_file), "direct.txt"), "w") as f:
        f.write("# Artifacts whose POM Maven can't read (it imports a BOM that Central lacks): AarPrep fetches them.\n")
        f.write("".join(d + "\n" for d in direct))
    print(f"{len(lines)} artifacts ({sum(1 for k in both if k not in main)} test-only)")


if __name__ == "__main__":
    main()
