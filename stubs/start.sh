#!/usr/bin/env bash
# Installs and starts what the tests and the runnable classes need, as root and without systemd:
# PostgreSQL with the database "obtatia" and src/main/resources/schema.sql, CUPS with the raw queue
# POS-58, the names of the public-IP services pointed at this machine, and the two stand-ins in
# this folder (PrinterStub.java, PublicIpStub.java). Installs from Debian only what is missing;
# a second run changes nothing.
set -eu
cd "$(dirname "$0")/.."

need=""
for p in postgresql cups cups-bsd iputils-ping; do
	dpkg-query -W -f='${Status}' "$p" 2>/dev/null | grep -q "ok installed" || need="$need $p"
done
if [ -n "$need" ]; then
	apt-get update -q
	DEBIAN_FRONTEND=noninteractive apt-get install -y -q $need
fi

listening() { (exec 3<>"/dev/tcp/127.0.0.1/$1") 2>/dev/null; }
free() { ! listening "$1"; }
tunggu() {
	for _ in $(seq 60); do "$@" && return 0; sleep 0.5; done
	echo "start.sh: gave up waiting for: $*" >&2; return 1
}
# starts the stand-in stubs/NAME.java anew with ARGS, and waits until it serves each of PORTS
stand_in() {
	local name=$1 ports=$2 p; shift 2
	pkill -f "stubs/$name.java" || true
	for p in $ports; do tunggu free "$p"; done
	setsid nohup java "stubs/$name.java" "$@" >"/tmp/$name.log" 2>&1 </dev/null &
	for p in $ports; do tunggu listening "$p"; done
}

# PostgreSQL: the cluster, the user of connDb.properties, the database and its tables
prop() { sed -n "s/^$1=//p" src/main/resources/connDb.properties; }
user=$(prop user); pass=$(prop password); port=$(prop port)
ver=$(ls /usr/lib/postgresql | sort -V | tail -n 1)
pg_lsclusters -h | grep -q "^$ver main " || pg_createcluster "$ver" main -p "$port"
if ! pg_lsclusters -h | grep -q "^$ver main .* online"; then
	# a machine that was stopped without shutting PostgreSQL down keeps its socket lock, which
	# stops the start whenever another process now has the pid written in it
	lock=/var/run/postgresql/.s.PGSQL.$port.lock
	if [ -f "$lock" ] && [ "$(ps -o comm= -p "$(head -n 1 "$lock")")" != postgres ]; then
		rm -f "$lock" "${lock%.lock}"
	fi
	pg_ctlcluster "$ver" main start
fi
pg() { (cd / && runuser -u postgres -- psql -p "$port" -v ON_ERROR_STOP=1 -tAq "$@"); }
[ "$(pg -c "SELECT 1 FROM pg_roles WHERE rolname = '$user'")" = 1 ] || pg -c "CREATE ROLE \"$user\" LOGIN PASSWORD '$pass'"
[ "$(pg -c "SELECT 1 FROM pg_database WHERE datname = 'obtatia'")" = 1 ] || pg -c "CREATE DATABASE obtatia OWNER \"$user\""
PGPASSWORD=$pass PGOPTIONS='-c client_min_messages=warning' psql -h localhost -p "$port" -U "$user" -d obtatia \
	-v ON_ERROR_STOP=1 -q -f src/main/resources/schema.sql

# the printer stand-in on 127.0.0.1:9100, which appends every job to /tmp/POS-58.prn
stand_in PrinterStub 9100 /tmp/POS-58.prn

# CUPS, and the raw queue POS-58 that sends to the printer stand-in
cups_jalan() { lpstat -r 2>/dev/null | grep -q "is running"; }
cups_jalan || /usr/sbin/cupsd
tunggu cups_jalan
lpstat -p POS-58 >/dev/null 2>&1 || lpadmin -p POS-58 -E -v socket://127.0.0.1:9100 -m raw

# the public-IP services: their names point here, and their stand-in answers with a certificate
# that stubs/tls/truststore.p12 trusts
hosts="127.0.0.1 bot.whatismyipaddress.com api.ipify.org www.netcheck.example"
grep -qxF "$hosts" /etc/hosts || echo "$hosts" >>/etc/hosts
tls=stubs/tls
if [ ! -f $tls/truststore.p12 ]; then
	mkdir -p $tls
	rm -f $tls/keystore.p12
	keytool -genkeypair -alias stand-in -keyalg RSA -keysize 2048 -validity 3650 -dname CN=api.ipify.org \
		-ext SAN=dns:api.ipify.org,dns:bot.whatismyipaddress.com -storetype PKCS12 -keystore $tls/keystore.p12 -storepass changeit
	keytool -exportcert -rfc -alias stand-in -keystore $tls/keystore.p12 -storepass changeit -file $tls/stand-in.crt
	keytool -importcert -noprompt -alias stand-in -file $tls/stand-in.crt -storetype PKCS12 \
		-keystore $tls/truststore.p12 -storepass changeit
fi
stand_in PublicIpStub "80 443" $tls/keystore.p12 changeit
